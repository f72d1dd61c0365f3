/*
 * Maps a function number to its display name and to the upper-case file extensions a user may pick
 * for it. Numbers are positions in NAMES; the extension switch lists the non-PDF inputs, and every
 * unlisted number, including the PDF functions, falls back to PDF.
 */
package com.brarefen.filetool1.utils;

/**
 * 功能编号对应的名称与可选文件格式(大写,与调用处 toUpperCase 后比较)
 */
public class DocumentUtils {

    public static final String[] PDF_FORMAT = {"PDF"};
    public static final String[] WORD_FORMAT = {"DOC", "DOCX"};
    public static final String[] EXCEL_FORMAT = {"XLS", "XLSX"};
    public static final String[] PPT_FORMAT = {"PPT", "PPTX"};
    public static final String[] IMAGE_FORMAT = {"JPG", "JPEG", "PNG"};
    public static final String[] ALL_FORMAT = {"PDF", "DOC", "DOCX", "XLS", "XLSX", "PPT", "PPTX", "TXT", "RTF", "JPG", "JPEG", "PNG"};

    /**
     * Index 0 and 16 are empty, so the named functions are 1–15 and 17–29.
     */
    private static final String[] NAMES = {"",
            "PDF转Word", "PDF转Excel", "PDF转PPT", "PDF转图片", "Word转PDF", "Excel转PDF", "PPT转PDF",
            "PDF转TXT", "TXT转PDF", "JPG转PDF", "文档预览", "PDF合并", "PDF拆分", "PDF转HTML", "图片转PDF",
            "", "PDF加水印", "PDF加密", "PDF解密", "文件压缩", "文件属性", "PDF预览",
            "Excel转HTML", "RTF转HTML", "Word转HTML", "DOC转HTML", "DOCX转HTML", "XLS转HTML", "XLSX转HTML"};

    public static String getFunctionName(int function) {
        // Out-of-range numbers give the empty string, as do 0 and 16.
        return function > 0 && function < NAMES.length ? NAMES[function] : "";
    }

    /**
     * For example 25 gives DOC and DOCX, 18 falls through to PDF, and 99 also gives PDF.
     */
    public static String[] getFileExtensions(int function) {
        switch (function) {
            case 5:
            case 25:
                return WORD_FORMAT;
            case 6:
            case 23:
                return EXCEL_FORMAT;
            case 7:
                return PPT_FORMAT;
            case 9:
                return new String[]{"TXT"};
            case 10:
            case 15:
                return IMAGE_FORMAT;
            case 11:
            case 20:
            case 21:
                return ALL_FORMAT;
            case 24:
                return new String[]{"RTF"};
            case 26:
                return new String[]{"DOC"};
            case 27:
                return new String[]{"DOCX"};
            case 28:
                return new String[]{"XLS"};
            case 29:
                return new String[]{"XLSX"};
            default:
                return PDF_FORMAT;
        }
    }
}
