package com.brarefen.filetool1.entitys.baidu;

import java.io.Serializable;

public class PKDataBean implements Serializable {
}
