package com.brarefen.filetool1.entitys.baidu;

/**
 * Mutable item holding a String id, an int bg, a name, a srcId and a boolean check flag, each with
 * a plain accessor.
 */
public class ClothesEntity {
    private String id;
    private int bg;
    private String name;
    private String srcId;
    /**
     * check starts false until setCheck(true) is called; its getter is isCheck, the boolean
     * convention, so bean tooling sees the property as check.
     */
    private boolean check;

    public int getBg() {
        return bg;
    }

    public String  getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSrcId() {
        return srcId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }
}
