/*
 * Holds one parsed search reply whose data object sorts hits by kind into separate lists: users,
 * works, bmatchs, contents, courses, busers, group and meeting, each typed by its own nested bean.
 * A caller reads getData() and then each list it wants. Each list needs a null check, because a
 * kind missing from the reply leaves its list unset. All item values are strings or lists of
 * strings.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/search}: {code, msg, data};
 * code "200" is success.
 */
public class SearchResult {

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

    /**
     * Search payload. The eight lists are independent, so any one can be null or empty while the
     * others hold hits.
     */
    public static class DataBean {

        /**
         * People hits as UsersBean items; null when the users key is absent.
         */
        private List<UsersBean> users;
        /**
         * Work hits, each a WorksBean with its own imgs list.
         */
        private List<WorksBean> works;
        private List<BmatchsBean> bmatchs;
        /**
         * Content hits as ContentsBean, whose point_id, cover_img and title match PointResult
         * items by name.
         */
        private List<ContentsBean> contents;
        /**
         * Course hits as CoursesBean, with the same three fields as VideoTypeResult items.
         */
        private List<CoursesBean> courses;
        /**
         * BusersBean items, carrying the same fields as ComBandResult.DataBeanX.DataBean.
         */
        private List<BusersBean> busers;
        /**
         * Group hits. The key is the singular group, but it holds a list.
         */
        private List<GroupBean> group;
        /**
         * Meeting hits, also a list despite the singular key meeting.
         */
        private List<MeetingBean> meeting;

        /**
         * Returns the stored list itself, so changes the caller makes to it alter this reply as
         * well.
         */
        public List<UsersBean> getUsers() {
            return users;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public List<BmatchsBean> getBmatchs() {
            return bmatchs;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public List<BusersBean> getBusers() {
            return busers;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public List<MeetingBean> getMeeting() {
            return meeting;
        }

        public static class BmatchsBean {
        }

        /**
         * Has the same seven string fields as ComBandResult's item type, in the same order, but is
         * a separate type, so values must be copied across field by field.
         */
        public static class BusersBean {

            private String uid;
            private String short_name;
            private String logo;
            private String company_label;
            private String company_type;
            private String company_size;
            private String area_code;

            public String getUid() {
                return uid;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getLogo() {
                return logo;
            }

            public String getCompany_label() {
                return company_label;
            }

            public String getCompany_type() {
                return company_type;
            }

            public String getCompany_size() {
                return company_size;
            }

            public String getArea_code() {
                return area_code;
            }
        }

        /**
         * One content hit. point_id is a string, so any numeric ordering needs the caller to parse
         * it first.
         */
        public static class ContentsBean {

            private String point_id;
            private String cover_img;
            private String title;

            public String getPoint_id() {
                return point_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One course hit. cover_img and title are read as they arrive and are null when absent.
         */
        public static class CoursesBean {

            private String course_id;
            private String cover_img;
            private String title;

            public String getCourse_id() {
                return course_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One group hit, the same field for field as GroupTypeResult's item. group_num is text,
         * not a number.
         */
        public static class GroupBean {

            private String group_id;
            private String fans_name;
            private String group_num;
            private String group_img;
            /**
             * List of head image strings; null when the key is absent.
             */
            private List<String> group_users_headimg;
            private String group_name;

            public String getGroup_id() {
                return group_id;
            }

            public String getFans_name() {
                return fans_name;
            }

            public String getGroup_num() {
                return group_num;
            }

            public String getGroup_img() {
                return group_img;
            }

            public List<String> getGroup_users_headimg() {
                return group_users_headimg;
            }

            public String getGroup_name() {
                return group_name;
            }
        }

        /**
         * Every field here, including money, browse_num and like_num, is a string, so sums or
         * sorting need parsing first.
         */
        public static class MatchsBean {

            private String match_id;
            private String head_img;
            private String works_img;
            private String job_name;
            private String name;
            private String money;
            private String area_code;
            private String browse_num;
            private String like_num;

            public String getMatch_id() {
                return match_id;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getWorks_img() {
                return works_img;
            }

            public String getJob_name() {
                return job_name;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getArea_code() {
                return area_code;
            }

            public String getBrowse_num() {
                return browse_num;
            }

            public String getLike_num() {
                return like_num;
            }
        }

        /**
         * One meeting hit. start_time and guest_num are strings, so any date or count logic must
         * parse them first.
         */
        public static class MeetingBean {

            private String meeting_id;
            private String cover_img;
            private String name;
            private String start_time;
            private String guest_num;
            private String cate_name;
            private String head_img;
            private String nickname;

            public String getMeeting_id() {
                return meeting_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getGuest_num() {
                return guest_num;
            }

            public String getCate_name() {
                return cate_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * Carries a nested labels list, where each element is a LabelsBean pairing label_id with
         * label_name.
         */
        public static class ProJectBean {

            private String link_url;
            private String title;
            private String type;
            private String create_time;
            private String area_name;
            private List<LabelsBean> labels;

            public String getLink_url() {
                return link_url;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getArea_name() {
                return area_name;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public static class LabelsBean {

                private String label_id;
                private String label_name;

                public String getLabel_id() {
                    return label_id;
                }

                public String getLabel_name() {
                    return label_name;
                }
            }
        }

        /**
         * One person hit. It matches NetworktypeResult's item plus work_desc, and unlike
         * NetWorkSearchResult's item it has no works_img list.
         */
        public static class UsersBean {

            private String uid;
            private String nickname;
            private String sex;
            private String work_desc;
            private String head_img;
            private String label;
            private String constellation;
            private String area_code;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSex() {
                return sex;
            }

            public String getWork_desc() {
                return work_desc;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getLabel() {
                return label;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getArea_code() {
                return area_code;
            }
        }

        /**
         * One work hit. imgs may be null or empty, while head_img and name are single strings
         * beside it.
         */
        public static class WorksBean {

            private String works_id;
            private List<String> imgs;
            private String head_img;
            private String name;

            public String getWorks_id() {
                return works_id;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
