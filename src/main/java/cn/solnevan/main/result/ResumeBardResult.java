/*
 * Holds a company's full detail card: company facts (name, type, size, year, area, content, logo),
 * one job with its counts, pass rate and average score, the interview point pair, two like and
 * collect flags, and lists of match tags, works, photos, courses and interview times. DataBean and
 * its four nested row types implement Serializable, so the whole card can be serialized as one
 * graph; the outer wrapper does not. No type has setters, so the card is read-only after parsing.
 */
package cn.solnevan.main.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET bApi/company/fileCoverDetail}: {code, msg, data}, code "200" is success.
 */
public class ResumeBardResult {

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

        /**
         * job_cate_id, uid and rc_uid are separate id strings; getters return them as sent, with
         * no checks.
         */
        private String job_cate_id;
        private String logo;
        private String uid;
        /**
         * Each MatchBean is a named group whose son_data is a list of plain strings, unlike the
         * matching reply, whose children are id and name objects.
         */
        private List<MatchBean> match;
        private List<WorksBean> works;
        private List<PhotoBean> photo;
        private String online_status;
        private String company_name;
        private String area_code;
        private String company_type;
        /**
         * Spelled companyt_size as the key is sent; its getter keeps the same spelling.
         */
        private String companyt_size;
        private String company_year;
        private String company_content;
        private String job_name;
        /**
         * The three counters and pass_rate are strings, so arithmetic or sorting needs parsing
         * first; compared as text, "12" sorts before "9".
         */
        private String collect_num;
        private String send_num;
        private String browse_num;
        private String introduce;
        private String pass_rate;
        /**
         * The only float here; it is 0.0 when absent, which looks the same as a real score of
         * zero.
         */
        private float avg_score;
        private String rc_uid;
        /**
         * is_collect and is_like both default to false when their keys are absent.
         */
        private boolean is_collect;
        private String assure_point;
        private String encourage_point;
        private List<WorksCours> works_course;
        private boolean is_like;
        /**
         * Boxed Long elements may be null, and unboxing a null one without a check throws
         * NullPointerException.
         */
        private List<Long> be_interview_time;

        public String getJob_cate_id() {
            return job_cate_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getUid() {
            return uid;
        }

        public List<MatchBean> getMatch() {
            return match;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public String getOnline_status() {
            return online_status;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getCompany_type() {
            return company_type;
        }

        public String getCompanyt_size() {
            return companyt_size;
        }

        public String getCompany_year() {
            return company_year;
        }

        public String getCompany_content() {
            return company_content;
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

        public String getPass_rate() {
            return pass_rate;
        }

        public float getAvg_score() {
            return avg_score;
        }

        public String getRc_uid() {
            return rc_uid;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public String getAssure_point() {
            return assure_point;
        }

        public String getEncourage_point() {
            return encourage_point;
        }

        public List<WorksCours> getWorks_course() {
            return works_course;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public List<Long> getBe_interview_time() {
            return be_interview_time;
        }

        /**
         * Pairs a title with a list of image strings, so one work can carry several images.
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

        public static class PhotoBean implements Serializable {

            private String img;

            public String getImg() {
                return img;
            }
        }

        /**
         * One course entry: cover image, title and a course_id string returned as sent.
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
         * Same shape as the matching tags in ReumecardResult, but a separate class, so lists from
         * the two replies cannot be swapped.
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
