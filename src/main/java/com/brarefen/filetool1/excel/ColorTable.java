/*
 * Builds two static lookup maps once, when the class loads, to carry colours between numbering
 * schemes by name. indexToName maps each IndexedColors index to its constant name. nameToIndex
 * maps a name cut from each HSSFColor's toString text to that colour's HSSF index. Callers chain
 * the two maps: index to name, then name to index.
 */
package com.brarefen.filetool1.excel;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.IndexedColors;

public class ColorTable {
	private static Map<Short,String> indexToName = new HashMap<>();
	private static Map<String,Integer> nameToIndex = new HashMap<>();
	static{

		for (IndexedColors indexedColor : IndexedColors.values()) {
			indexToName.put(indexedColor.index,indexedColor.name());
		}

		Map<Integer, HSSFColor> indexHash = HSSFColor.getIndexHash();
		for(Map.Entry<Integer, HSSFColor> entry:indexHash.entrySet()){

			Integer index = entry.getKey();
			String name = entry.getValue().toString().split("\\$")[1].split("@")[0];
			nameToIndex.put(name,index);

		}
	}

	public static Map<String, Integer> getNameToIndex() {
		return nameToIndex;
	}

	public static Map<Short, String> getIndexToName() {
		return indexToName;
	}
}
