/*
 * Groups lower-case file extensions, written without dots, into constant arrays by kind. Some
 * extensions appear in several groups; for example, docx is in OFFICE, DOCX and TEXT, so a lookup
 * may match more than one group.
 */
package com.brarefen.filetool1.ui.preview;

public class FileFormats {
    /*文件格式*/
    public final static String[] OFFICE_FORMATS = new String[]{"xlsx", "docx", "pptx", "pdf"};
    public final static String[] DOCX_FORMATS = new String[]{"docx"};
    public final static String[] XLSX_FORMATS = new String[]{"xlsx"};
    public final static String[] PPTX_FORMATS = new String[]{"pptx"};
    public final static String[] PDF_FORMATS = new String[]{"pdf"};
    public final static String[] IMAGE_FORMATS = new String[]{"png", "jpeg", "jpg", "gif"};
    public final static String[] VIDEO_FORMATS = new String[]{"mp4", "mkv", "3gp"};
    public final static String[] AUDIO_FORMATS = new String[]{"mp3", "aac", "wav"};
    public final static String[] TEXT_FORMATS = new String[]{"txt", "doc", "docx", "xlsx", "ppt", "pptx", "pdf"};
    public static final String[] ARCHIVE_FORMATS = new String[]{"zip", "7z", "rar","apz", "ar", "bz", "dar","cpgz", "ha", "hbc","hbc2", "hbe", "hpk","hyp", "rar4", "jar","cab", "zipx","bzip2"};
}
