/*
 * Mutable holder for two strings, pl and type, and one int, fl. All three are given to the
 * constructor, and each has a getter and a setter. No value is checked or converted.
 */
package cn.solnevan.main.event;

public class SuitabilityEvent {
    private String pl,type;
    private int fl;

    public int getFl() {
        return fl;
    }

    public void setFl(int fl) {
        this.fl = fl;
    }

    public SuitabilityEvent(String pl, String type,int fl) {
        this.pl = pl;
        this.type = type;
        this.fl = fl;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
