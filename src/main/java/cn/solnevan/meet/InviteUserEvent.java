/*
 * Event object carrying an invited user's id as a string, replaceable through its setter.
 */
package cn.solnevan.meet;

public class InviteUserEvent {
    private String inviteUid;

    public InviteUserEvent(String inviteUid) {
        this.inviteUid = inviteUid;
    }

    public String getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(String inviteUid) {
        this.inviteUid = inviteUid;
    }
}
