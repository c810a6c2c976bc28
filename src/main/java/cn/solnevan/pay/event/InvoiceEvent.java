/*
 * Plain holder of three strings: bzEdit, dzEdit and khEdit are set together by the constructor,
 * then read or replaced one at a time.
 */
package cn.solnevan.pay.event;

public class InvoiceEvent {
    private String bzEdit;
    private String dzEdit;
    private String khEdit;

    /**
     * The arguments are stored in order: the first into bzEdit, the second into dzEdit, the third
     * into khEdit.
     */
    public InvoiceEvent(String postMan, String postAdrr,String  postPhone) {
        bzEdit = postMan;
        dzEdit = postAdrr;
        khEdit = postPhone;
    }

    public String getBzEdit() {
        return bzEdit;
    }

    public void setBzEdit(String bzEdit) {
        this.bzEdit = bzEdit;
    }

    public String getDzEdit() {
        return dzEdit;
    }

    public void setDzEdit(String dzEdit) {
        this.dzEdit = dzEdit;
    }

    public String getKhEdit() {
        return khEdit;
    }

    public void setKhEdit(String khEdit) {
        this.khEdit = khEdit;
    }
}
