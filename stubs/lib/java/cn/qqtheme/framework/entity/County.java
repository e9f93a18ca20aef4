// Stand-in for the AndroidPicker library's County: a county (district) with its name and code.
package cn.qqtheme.framework.entity;

public class County {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}
