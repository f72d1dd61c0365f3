/*
 * Copies an .xlsx workbook into a new .xls workbook in the temporary folder. The copy keeps every
 * sheet, each stored row with its height, cell values (formulas as their cached results), column
 * widths and a reduced set of style attributes. Colours are carried across through ColorTable,
 * from index to name and then from name to HSSF index, with fixed fallbacks when that chain fails.
 * Cells with identical attribute sets share one .xls style through a cache keyed by their text.
 * Call convert before reading the file at getXlsPath; the constructor only computes the path.
 */
package com.brarefen.filetool1.excel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class XlsxToXlsConverter {


    /**
     * Destination path, fixed at construction; convert replaces any file already there.
     */
    private String xlsPath;
    private File xlsxFile;


    public XlsxToXlsConverter(File xlsx) {

        // The copy goes to the temporary folder, so a user's own "book.xls" beside "book.xlsx" stays.
        this.xlsPath = new File(System.getProperty("java.io.tmpdir"), xlsx.getName() + ".xls").getPath();
        this.xlsxFile = xlsx;

    }

    public String getXlsPath() {
        return xlsPath;
    }

    /**
     * Reads the whole source, builds the copy, then writes it in one go. Nothing is written if
     * reading or copying throws, and both streams are closed on every exit.
     */
    public void convert() throws InvalidFormatException, IOException {

        InputStream fis = null;
        HSSFWorkbook workbook;
        OutputStream fos = null;
        try {

            fis = new FileInputStream(xlsxFile);
            // XSSFWorkbook loads the entire file into memory before any copying starts.
            XSSFWorkbook xwb = new XSSFWorkbook(fis);
            workbook = new HSSFWorkbook();//创建一个workbook
            int numberOfSheets = xwb.getNumberOfSheets();
            // Shared static maps from ColorTable, only read here.
            Map<Short, String> indexToName = ColorTable.getIndexToName();
            Map<String, Integer> nameToIndex = ColorTable.getNameToIndex();
            // One .xls style per set of copied attributes, not per source style: the format holds
            // at most 4000, an .xlsx up to 64000
            Map<String, HSSFCellStyle> styles = new HashMap<>();
            for (int i = 0; i < numberOfSheets; i++) {
                Sheet sheet = xwb.getSheetAt(i);
                // Sheets keep their names and order; the i-th source sheet becomes the i-th copy.
                Sheet worksheet = workbook.createSheet(sheet.getSheetName());
                // The iterator visits only stored rows, and each copy reuses the source row
                // number, so gaps between rows stay gaps.
                for (Iterator<Row> rows = sheet.rowIterator(); rows.hasNext(); ) {
                    Row row = rows.next();
                    Row worksheet_row = worksheet.createRow(row.getRowNum());
                    worksheet_row.setHeight(row.getHeight());
                    // Counts the cells copied so far in this row, not their column: with cells in
                    // columns 0 and 3, the widths of columns 0 and 1 are read and set.
                    int columnIndex = 0;
                    col_iter:
                    for (Iterator<Cell> cells = row.cellIterator(); cells.hasNext(); ) {
                        Cell cell = cells.next();
                        // A formula is copied as its stored result, which the HTML shows.
                        int cellType = cell.getCellType() == Cell.CELL_TYPE_FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
                        Cell newCell = null;
                        try {
                            // The new cell takes the source column index and the resolved type; a
                            // failure here is only printed.
                            newCell = worksheet_row.createCell(cell.getColumnIndex(), cellType);
                        } catch (Exception e) {
                            System.err.println(e.getLocalizedMessage());
                        }
                        if (newCell == null) {//如果单元格为空的话，就直接跳出循环
                            // Leaves the rest of this row uncopied, while later rows are still
                            // copied.
                            break col_iter;
                        }
                        // Numeric values include dates, which copy as plain numbers because the
                        // data format is not among the copied attributes.
                        switch (cellType) {

                            case Cell.CELL_TYPE_NUMERIC: {
                                newCell.setCellValue(cell.getNumericCellValue());
                                break;
                            }
                            case Cell.CELL_TYPE_STRING: {
                                newCell.setCellValue(cell.getStringCellValue());
                                break;
                            }
                            case Cell.CELL_TYPE_BLANK: {
                                break;
                            }
                            case Cell.CELL_TYPE_BOOLEAN: {
                                newCell.setCellValue(cell.getBooleanCellValue());
                                break;
                            }
                            case Cell.CELL_TYPE_ERROR: {
                                newCell.setCellErrorValue(cell.getErrorCellValue());
                                break;
                            }
                            default: {
                                newCell.setCellValue(cell.getStringCellValue());
                                break;
                            }
                        }

                        //宽度
                        int columnWidth = sheet.getColumnWidth(columnIndex);
                        // The short casts narrow both values; a width of 40000 units becomes
                        // -25536.
                        worksheet.setColumnWidth((short) columnIndex, (short) columnWidth);
                        columnIndex++;
                        // The cast holds because every cell comes from an XSSFWorkbook.
                        XSSFCellStyle cellStyle = (XSSFCellStyle) cell.getCellStyle();
                        // The key lists exactly the attributes copied below, so cells whose styles
                        // differ only in other ways, such as font size or boldness, share one .xls
                        // style.
                        String styleKey = cellStyle.getFont().getColor() + " " + cellStyle.getBorderBottom() + " "
                                + cellStyle.getBorderLeft() + " " + cellStyle.getBorderRight() + " " + cellStyle.getBorderTop() + " "
                                + cellStyle.getAlignment() + " " + cellStyle.getVerticalAlignment() + " " + cellStyle.getFillPattern() + " "
                                + cellStyle.getFillForegroundColor() + " " + cellStyle.getFillBackgroundColor();
                        if (styles.containsKey(styleKey)) {
                            newCell.setCellStyle(styles.get(styleKey));
                            // A cached style is already fully set up, so the rest of the loop body
                            // is skipped.
                            continue;
                        }
                        //创建一个新的CellStyle，并且设置对应属性
                        HSSFCellStyle newCellStyle = workbook.createCellStyle();
                        // Stored before its attributes are set; the cache holds the same object,
                        // so it gets them too.
                        styles.put(styleKey, newCellStyle);
                        HSSFFont hssfFont = workbook.createFont();
                        XSSFFont font = cellStyle.getFont();
                        short index = font.getColor();

                        Map<Integer, HSSFColor> colorIndex = HSSFColor.getIndexHash();
                        // An unknown index gives a null name, nameToIndex then gives null, and
                        // unboxing that in the cast throws; the catch reports it and leaves
                        // hssfColor null.
                        String colorName = indexToName.get(index);
                        Integer newIndex = nameToIndex.get(colorName);
                        HSSFColor hssfColor = null;
                        try {
                            hssfColor = colorIndex.get((int) newIndex);
                        } catch (Exception e) {
                            System.err.println(e.getMessage());
                        }

                        //找不到对应颜色时使用默认颜色
                        if (hssfColor == null) {
                            // Reached when the lookup chain found nothing or threw.
                            if (25 == index) {
                                hssfFont.setColor((short) 61);
                            } else {
                                hssfFont.setColor((short) 8);
                            }
                        } else {
                            hssfFont.setColor(hssfColor.getIndex());
                        }
                        // Each new style gets its own new font, even when font colours repeat.
                        newCellStyle.setFont(hssfFont);
                        //边框
                        short borderBottom = cellStyle.getBorderBottom();
                        short borderLeft = cellStyle.getBorderLeft();
                        short borderRight = cellStyle.getBorderRight();
                        short borderTop = cellStyle.getBorderTop();
                        newCellStyle.setBorderBottom(borderBottom);
                        newCellStyle.setBorderLeft(borderLeft);
                        newCellStyle.setBorderRight(borderRight);
                        newCellStyle.setBorderTop(borderTop);
                        //对齐方式
                        short alignment = cellStyle.getAlignment();
                        short valignment = cellStyle.getVerticalAlignment();
                        newCellStyle.setAlignment(alignment);
                        newCellStyle.setVerticalAlignment(valignment);

                        // Only when the indexed value isn't 64 does the foreground take the mapped
                        // colour, using the source pattern. A null source colour or failed name
                        // lookup throws first and is caught, leaving the cell without a fill.
                        try {
                            //背景色
                            XSSFColor xssfColor = cellStyle.getFillForegroundXSSFColor();
                            short indexed = xssfColor.getIndexed();
                            short fillPattern = cellStyle.getFillPattern();
                            if (64 != indexed) {
                                String xssfColorName = indexToName.get(indexed);
                                Integer xssfColorKey = nameToIndex.get(xssfColorName);
                                HSSFColor fillForeground = colorIndex.get((int) xssfColorKey);
                                newCellStyle.setFillForegroundColor(fillForeground.getIndex());
                                newCellStyle.setFillPattern(fillPattern);
                            }
                        } catch (Exception e) {
                            System.err.println(e.getMessage());
                        }

                        // The background is mapped the same way; a missing colour or failed lookup
                        // throws and leaves the default background.
                        try {
                            //背景色
                            XSSFColor xssfColor = cellStyle.getFillBackgroundXSSFColor();
                            newCellStyle.setFillBackgroundColor(colorIndex.get((int) nameToIndex.get(indexToName.get(xssfColor.getIndexed()))).getIndex());
                        } catch (Exception e) {
                            System.err.println(e.getMessage());
                        }

                        // Only reached for a new style; a reused style was set before the
                        // continue.
                        newCell.setCellStyle(newCellStyle);
                    }
                }
            }

            File file = new File(xlsPath);
            // The delete result is ignored; opening the stream below truncates the file anyway.
            if (file.exists()) {
                file.delete();
            }
            fos = new BufferedOutputStream(new FileOutputStream(file));
            workbook.write(fos);

        } finally {
            // The output is closed first, and the inner finally still closes the input if that
            // close throws.
            try {
                if (fos != null) {
                    fos.close();
                }
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
        }

    }


}
