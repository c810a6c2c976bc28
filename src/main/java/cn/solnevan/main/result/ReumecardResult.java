/*
 * Holds a person's full resume: the user profile, match tags, job category and name, education and
 * work lists, works and course lists, counters, average score and interview times, plus is_myself
 * and is_collect flags. DataBean and its six nested types implement Serializable, so the resume
 * can be serialized as one graph; the reply wrapper does not. No type has setters, so everything
 * is read-only after parsing.
 */
package cn.solnevan.main.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET cApi/index/resume}: {code, msg, data}, code "200" is success.
 */
public class ReumecardResult {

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

    public static class DataBean implements Serializable {

        private UserBean user;
        /**
         * MatchBean groups plain string tags under a name, the same shape as in the company detail
         * card, but the classes are separate, so one cannot be passed where the other is expected.
         */
        private List<MatchBean> match;
        private String job_cate_id;
        /**
         * Education rows here carry enter and end years and a major, more than the education and
         * school pair of the resume card reply.
         */
        private List<EducationsBean> educations;
        /**
         * works holds titled image sets and work holds job history rows; the getter names differ
         * by one letter, and so do the element types.
         */
        private List<WorksBean> works;
        /**
         * Reads 0.0 when absent, the same value a real zero score gives.
         */
        private float avg_score;
        private String job_name;
        /**
         * All counters, funs_num and likes_num included, are strings; compare them as numbers only
         * after parsing, since as text "100" sorts before "20".
         */
        private String collect_num;
        private String send_num;
        private String browse_num;
        private String introduce;
        private List<WorkBean> work;
        private String funs_num;
        private String likes_num;
        /**
         * open_type is a string passed through as sent.
         */
        private String open_type;
        /**
         * is_myself and is_collect read false when their keys are absent.
         */
        private boolean is_myself;
        private boolean is_collect;
        private List<WorksCours> works_course;
        /**
         * Boxed Long elements can be null, so unboxing one without a check throws
         * NullPointerException.
         */
        private List<Long> be_interview_time;

        public UserBean getUser() {
            return user;
        }

        public List<MatchBean> getMatch() {
            return match;
        }

        public String getJob_cate_id() {
            return job_cate_id;
        }

        public List<EducationsBean> getEducations() {
            return educations;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public float getAvg_score() {
            return avg_score;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getSend_num() {
            return send_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public String getFuns_num() {
            return funs_num;
        }

        public String getLikes_num() {
            return likes_num;
        }

        public String getOpen_type() {
            return open_type;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public List<WorksCours> getWorks_course() {
            return works_course;
        }

        public List<Long> getBe_interview_time() {
            return be_interview_time;
        }

        public static class WorkBean implements Serializable {

            private String entry_time;
            /**
             * Spelled qout_time as the reply's key is; both times stay raw strings.
             */
            private String qout_time;
            private String company_name;
            private String job_name;
            private String describe;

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

            public String getDescribe() {
                return describe;
            }
        }

        public static class EducationsBean implements Serializable {

            /**
             * Years are strings, so any span between enter_year and end_year needs both parsed
             * first.
             */
            private String enter_year;
            private String end_year;
            private String education;
            private String school_name;
            private String major;

            public String getEnter_year() {
                return enter_year;
            }

            public String getEnd_year() {
                return end_year;
            }

            public String getEducation() {
                return education;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getMajor() {
                return major;
            }
        }

        /**
         * Profile fields for the resume owner; age arrives ready as a string, so nothing here
         * computes it.
         */
        public static class UserBean implements Serializable {

            private String head_img;
            private String online_status;
            private String name;
            private String city;
            private String education;
            private String work_year;
            /**
             * constellation, hobby and introduce_myself are free strings returned as sent.
             */
            private String constellation;
            private String age;
            private String sex;
            private String introduce_myself;
            private String hobby;
            /**
             * uid and nickname come straight from the reply; the outer DataBean has no user id of
             * its own.
             */
            private String uid;
            private String nickname;

            public String getHead_img() {
                return head_img;
            }

            public String getOnline_status() {
                return online_status;
            }

            public String getName() {
                return name;
            }

            public String getCity() {
                return city;
            }

            public String getEducation() {
                return education;
            }

            public String getWork_year() {
                return work_year;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getAge() {
                return age;
            }

            public String getSex() {
                return sex;
            }

            public String getIntroduce_myself() {
                return introduce_myself;
            }

            public String getHobby() {
                return hobby;
            }

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * Same shape as the company card's WorksBean but a separate class, so lists from the two
         * replies do not mix.
         */
        public static class WorksBean implements Serializable {

            private List<String> imgs;
            private String title;

            public List<String> getImgs() {
                return imgs;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One course entry with a cover image, a title and a course_id string, mirroring the
         * company card's WorksCours type.
         */
        public static class WorksCours implements Serializable {

            private String cover_img;
            private String title;
            private String course_id;

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }

            public String getCourse_id() {
                return course_id;
            }
        }

        /**
         * son_data is a list of plain strings grouped under name; an absent key leaves it null,
         * not empty.
         */
        public static class MatchBean implements Serializable {

            private List<String> son_data;
            private String name;

            public List<String> getSon_data() {
                return son_data;
            }

            public String getName() {
                return name;
            }
        }
    }
}
