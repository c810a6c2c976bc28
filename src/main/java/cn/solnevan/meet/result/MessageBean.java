package cn.solnevan.meet.result;

/**
 * One chat message of a cloud meeting, as a message row shows it: sender name, head
 * image, company and position, and the text.
 */
public class MessageBean {

    private String name;
    private String message;
    private String headimg;
    private String company_name;
    private String position_name;

    public MessageBean(String name, String message, String headimg, String company_name, String position_name) {
        this.name = name;
        this.message = message;
        this.headimg = headimg;
        this.company_name = company_name;
        this.position_name = position_name;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPosition_name() {
        return position_name;
    }
}
