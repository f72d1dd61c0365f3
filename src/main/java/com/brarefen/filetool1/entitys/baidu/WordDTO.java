package com.brarefen.filetool1.entitys.baidu;

public class WordDTO extends WordsEntity {
}
