/*
 * Holds one resume card: data bundles the user's profile, education and work lists, a
 * self-introduction, match tags and photos. ResumeCardInfo and the three row types implement
 * Serializable, so a card can be serialized as one object graph; the outer reply wrapper does not.
 * No type here has setters, so a parsed card is read-only to callers.
 */
package cn.solnevan.main.result;

import cn.solnevan.bean.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of {@code GET cApi/index/resume_card} and {@code GET cApi/users/my_resume_card}: {code, msg, data}, code "200" is success.
 */
public class GetResumeCardResult {

    private String code;
    private String msg;
    private ResumeCardInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResumeCardInfo getData() {
        return data;
    }

    /**
     * Serializing a card walks every field, so it succeeds only if the PhotoInfo objects in
     * photos, whose class lives in cn.solnevan.bean, are serializable as well.
     */
    public static class ResumeCardInfo implements Serializable {

        private UserInfo user;
        private List<EducationInfo> education;
        private List<WorkInfo> work;
        private String introduce_myself;
        private List<String> match;
        private ArrayList<PhotoInfo> photos;

        public UserInfo getUser() {
            return user;
        }

        public List<EducationInfo> getEducation() {
            return education;
        }

        public List<WorkInfo> getWork() {
            return work;
        }

        public String getIntroduce_myself() {
            return introduce_myself;
        }

        /**
         * match is a flat list of strings here, unlike the grouped key and son_data structure of
         * the matching reply.
         */
        public List<String> getMatch() {
            return match;
        }

        public ArrayList<PhotoInfo> getPhotos() {
            return photos;
        }
    }

    public static class WorkInfo implements Serializable {

        private String entry_time;
        /**
         * Spelled qout_time as the reply's key is; both time fields stay raw strings with no date
         * parsing here.
         */
        private String qout_time;
        private String company_name;
        private String job_name;

        public String getEntry_time() {
            return entry_time;
        }

        public String getQout_time() {
            return qout_time;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getJob_name() {
            return job_name;
        }
    }

    public static class EducationInfo implements Serializable {

        private String education;
        private String school;

        public String getEducation() {
            return education;
        }

        public String getSchool() {
            return school;
        }
    }

    public static class UserInfo implements Serializable {

        private String name;
        private String head_img;
        private String sex;
        /**
         * birthday and work_year are strings, so any age or duration arithmetic must parse them
         * first.
         */
        private String birthday;
        private String city;
        private String work_year;
        private String education;

        public String getName() {
            return name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getWork_year() {
            return work_year;
        }

        public String getEducation() {
            return education;
        }
    }
}
