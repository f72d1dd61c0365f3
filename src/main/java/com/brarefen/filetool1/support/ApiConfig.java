/*
 * Returns the HTTP endpoint URL for file conversion as a static lookup.
 */
package com.brarefen.filetool1.support;

import com.brarefen.filetool1.ConstFlags;

public class ApiConfig {
    public static String getConvertUrl(){
        if (ConstFlags.enabled){
            return "http://pdfconvert.example/api/convertFile";
        }
        return "http://pdfconvert.example/api/convertFile";
    }
}
