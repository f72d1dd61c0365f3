/*
 * Reads and writes a binary table made of a 32-bit version, a 16-bit glyph count and, for version
 * 0x10000, thirteen more 16-bit limits. Version 0x5000 carries only the count, and reading rejects
 * any other version. write emits the fields in the order the constructor reads them, so the two
 * sequences must stay aligned.
 */
package app.collect;

final class MaxProfileTable extends FontTable {
	/**
	 * The fields are declared in a different order from the binary layout; the order of the
	 * constructor's reads defines that layout.
	 */
	int tableVersion;
	short maxCompositeContours;
	short maxComponentDepth;
	short maxComponentElements;
	short maxCompositePoints;
	short maxFunctionDefs;
	short maxInstructionDefs;
	short maxPoints;
	short maxContours;
	short maxSizeOfInstructions;
	short maxStackElements;
	short maxStorage;
	short maxTwilightPoints;
	short maxZones;
	short numGlyphs;

	MaxProfileTable(
	  FontReader reader) throws Exception {
		tableVersion = reader.readInt32();
		numGlyphs = reader.readInt16();

		// Only the full version carries the remaining fields.
		if (tableVersion != 0x5000) {
			if (tableVersion == 0x10000) {
				maxPoints = reader.readInt16();
				maxContours = reader.readInt16();
				maxCompositePoints = reader.readInt16();
				maxCompositeContours = reader.readInt16();
				maxZones = reader.readInt16();
				maxTwilightPoints = reader.readInt16();
				maxStorage = reader.readInt16();
				maxFunctionDefs = reader.readInt16();
				maxInstructionDefs = reader.readInt16();
				maxStackElements = reader.readInt16();
				maxSizeOfInstructions = reader.readInt16();
				maxComponentElements = reader.readInt16();
				maxComponentDepth = reader.readInt16();
			} else {
				throw new UnsupportedOperationException("Unsupported maximum profile version.");
			}
		}
	}

	@Override
	final void write(FontWriter writer) throws Exception {
		writer.writeInt32(tableVersion);
		// Masking with 0xffff turns a negative short back into its unsigned value; for example, -1
		// becomes 65535.
		writer.writeUInt16(numGlyphs & 0xffff);

		// Any version other than 0x5000 writes the full set of limits. After a read, that can only
		// be 0x10000, so this matches the constructor's full branch.
		if (tableVersion != 0x5000) {
			writer.writeUInt16(maxPoints & 0xffff);
			writer.writeUInt16(maxContours & 0xffff);
			writer.writeUInt16(maxCompositePoints & 0xffff);
			writer.writeUInt16(maxCompositeContours & 0xffff);
			writer.writeUInt16(maxZones & 0xffff);
			writer.writeUInt16(maxTwilightPoints & 0xffff);
			writer.writeUInt16(maxStorage & 0xffff);
			writer.writeUInt16(maxFunctionDefs & 0xffff);
			writer.writeUInt16(maxInstructionDefs & 0xffff);
			writer.writeUInt16(maxStackElements & 0xffff);
			writer.writeUInt16(maxSizeOfInstructions & 0xffff);
			writer.writeUInt16(maxComponentElements & 0xffff);
			writer.writeUInt16(maxComponentDepth & 0xffff);
		}
	}
}
