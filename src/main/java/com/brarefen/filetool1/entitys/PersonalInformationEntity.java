/*
 * Holds the six text columns of one record and builds a list of such records from lines split on
 * the pipe character.
 */
package com.brarefen.filetool1.entitys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalInformationEntity {

    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;

    public PersonalInformationEntity(String... texts) {
        // copyOf pads with null or truncates to exactly six: three values leave text4 to text6
        // null, eight drop the last two, and a null array throws NullPointerException.
        String[] t = Arrays.copyOf(texts, 6);
        text1 = t[0];
        text2 = t[1];
        text3 = t[2];
        text4 = t[3];
        text5 = t[4];
        text6 = t[5];
    }

    /**
     * One entity per line; a line's columns are separated by "|".
     */
    public static List<PersonalInformationEntity> fromLines(List<String> lines) {
        List<PersonalInformationEntity> list = new ArrayList<>();
        for (String line : lines) {
            // Limit -1 keeps trailing empty columns, so "a|b|" gives "a", "b" and "" rather than
            // two values; a null line throws NullPointerException.
            list.add(new PersonalInformationEntity(line.split("\\|", -1)));
        }
        return list;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }

    public String getText6() {
        return text6;
    }
}
