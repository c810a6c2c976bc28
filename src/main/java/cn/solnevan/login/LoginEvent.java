package cn.solnevan.login;

/**
 * EventBus message posted after a successful sign-in (message "TOKEN_MESSAGE").
 */
public class LoginEvent {
    private String msg;

    public LoginEvent(String msg) {
        this.msg = msg;
    }
}
