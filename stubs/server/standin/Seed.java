// Stand-in for the app's HTTP backend: the seeded reference data (areas, schools, campuses,
// departments, interview questions), kept as data in code. reset() keeps these.
package standin;

final class Seed {
    private Seed() {
    }

    /** Epoch seconds of the seeded lists; a lastUpdate at or after it gets an empty list. */
    static final long SEEDED_AT = 1420070400L;

    /** id, name, code, phone length, phone regexp. The code step shows numbers as 3-4-4, so each area has 11 digits. */
    static final Object[][] AREAS = {
            {"1", "中国", 86, 11, "^1[3-9]\\d{9}$"},
            {"2", "英国", 44, 11, "^07\\d{9}$"},
    };

    /** id, name, email domains (space-separated). */
    static final String[][] SCHOOLS = {
            {"school01", "北湖大学", "nlu.edu.cn mails.nlu.edu.cn"},
            {"school02", "东江大学", "eru.edu.cn"},
            {"school03", "南湾理工学院", "sbit.edu.cn"},
            {"school04", "西山师范大学", "whnu.edu.cn stu.whnu.edu.cn"},
    };

    /** id, name, school id, latitude, longitude. */
    static final Object[][] CAMPUSES = {
            {"campus0101", "北湖大学主校区", "school01", 39.9990, 116.3100},
            {"campus0102", "北湖大学东校区", "school01", 39.9530, 116.4030},
            {"campus0201", "东江大学江畔校区", "school02", 31.2000, 121.4300},
            {"campus0202", "东江大学南校区", "school02", 31.0250, 121.4320},
            {"campus0301", "南湾理工学院", "school03", 22.5410, 113.9360},
            {"campus0401", "西山师范大学", "school04", 30.6600, 104.0630},
    };

    /** id, name, school id. */
    static final String[][] DEPARTMENTS = {
            {"dept0101", "计算机科学", "school01"},
            {"dept0102", "经济学", "school01"},
            {"dept0103", "外国语", "school01"},
            {"dept0104", "物理学", "school01"},
            {"dept0201", "医学", "school02"},
            {"dept0202", "法学", "school02"},
            {"dept0203", "数学", "school02"},
            {"dept0301", "电气工程", "school03"},
            {"dept0302", "建筑学", "school03"},
            {"dept0303", "化学", "school03"},
            {"dept0401", "教育学", "school04"},
            {"dept0402", "历史学", "school04"},
            {"dept0403", "音乐", "school04"},
    };

    /** id, catalog (0 school, 1 individual, 2 memory, 3 preference, 4 love, 5 remark), question. */
    static final Object[][] QUESTIONS = {
            {"q0001", 0, "你为什么选择了你的学校？"},
            {"q0002", 0, "你最喜欢校园里的哪个地方？"},
            {"q0003", 0, "你会推荐哪门课？"},
            {"q0101", 1, "朋友们会怎样形容你？"},
            {"q0102", 1, "空闲的下午你会做什么？"},
            {"q0103", 1, "你擅长什么？"},
            {"q0201", 2, "你最快乐的童年回忆是什么？"},
            {"q0202", 2, "你上学的第一天是什么样的？"},
            {"q0203", 2, "哪次旅行让你印象最深？"},
            {"q0301", 3, "哪本书你读了不止一遍？"},
            {"q0302", 3, "你最常听什么音乐？"},
            {"q0303", 3, "你最喜欢吃什么？"},
            {"q0401", 4, "你理想中的约会是什么样的？"},
            {"q0402", 4, "你最看重另一半的什么？"},
            {"q0403", 4, "你相信一见钟情吗？"},
            {"q0501", 5, "还有什么想让大家知道的吗？"},
            {"q0502", 5, "你的座右铭是什么？"},
            {"q0503", 5, "今年你最期待什么？"},
    };
}
