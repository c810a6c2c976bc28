package cn.solnevan.main.result;

/**
 * Reply of {@code GET airport/matchRank/match_collect}, {@code GET airport/matchRank/match_like}, {@code GET airport/matchRank/match_urgent}, {@code GET cApi/users/education_data_del}, {@code GET cApi/users/work_data_del}, {@code GET commonApi/group/dismiss_group}, {@code GET commonApi/group/quit_group}, {@code GET commonApi/group/update_group}, {@code GET commonApi/group/update_group_invite}, {@code POST airport/matchRank/match_open_type}, {@code POST airport/notice/bind_client_id}, {@code POST airport/works/works_collect}, {@code POST airport/works/works_del}, {@code POST airport/works/works_evaluate}, {@code POST bApi/colleague/add_user_apply}, {@code POST bApi/colleague/del_my_colleague}, {@code POST bApi/colleague/transfer_admin}, {@code POST bApi/colleague/update_user_apply}, {@code POST bApi/company/add_image}, {@code POST bApi/company/companyExam}, {@code POST bApi/company/delete_photo}, {@code POST bApi/company/login_out}, {@code POST cApi/login/login_out}, {@code POST cApi/users/education_data_update}, {@code POST cApi/users/my_collect_works_del}, {@code POST cApi/users/my_works_del}, {@code POST cApi/users/scold_my}, {@code POST cApi/users/update_user_registration_id}, {@code POST cApi/users/work_data_add}, {@code POST cApi/users/work_data_update}, {@code POST commonApi/group/add_group_invite}, {@code POST commonApi/group/join_group}, {@code POST commonApi/match/update_match}, {@code POST commonApi/match/update_match_introduce}, {@code POST commonApi/remind/update_remind_info}, {@code POST commonApi/report/add_report}:
 * {code, msg, data}, code "200" is success.
 */
public class EmptyResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
