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
            {"1", "China", 86, 11, "^1[3-9]\\d{9}$"},
            {"2", "United Kingdom", 44, 11, "^07\\d{9}$"},
    };

    /** id, name, email domains (space-separated). */
    static final String[][] SCHOOLS = {
            {"school01", "North Lake University", "nlu.edu.cn mails.nlu.edu.cn"},
            {"school02", "East River University", "eru.edu.cn"},
            {"school03", "South Bay Institute of Technology", "sbit.edu.cn"},
            {"school04", "West Hill Normal University", "whnu.edu.cn stu.whnu.edu.cn"},
    };

    /** id, name, school id, latitude, longitude. */
    static final Object[][] CAMPUSES = {
            {"campus0101", "North Lake University Main Campus", "school01", 39.9990, 116.3100},
            {"campus0102", "North Lake University East Campus", "school01", 39.9530, 116.4030},
            {"campus0201", "East River University Riverside Campus", "school02", 31.2000, 121.4300},
            {"campus0202", "East River University South Campus", "school02", 31.0250, 121.4320},
            {"campus0301", "South Bay Institute of Technology", "school03", 22.5410, 113.9360},
            {"campus0401", "West Hill Normal University", "school04", 30.6600, 104.0630},
    };

    /** id, name, school id. */
    static final String[][] DEPARTMENTS = {
            {"dept0101", "Computer Science", "school01"},
            {"dept0102", "Economics", "school01"},
            {"dept0103", "Foreign Languages", "school01"},
            {"dept0104", "Physics", "school01"},
            {"dept0201", "Medicine", "school02"},
            {"dept0202", "Law", "school02"},
            {"dept0203", "Mathematics", "school02"},
            {"dept0301", "Electrical Engineering", "school03"},
            {"dept0302", "Architecture", "school03"},
            {"dept0303", "Chemistry", "school03"},
            {"dept0401", "Education", "school04"},
            {"dept0402", "History", "school04"},
            {"dept0403", "Music", "school04"},
    };

    /** id, catalog (0 school, 1 individual, 2 memory, 3 preference, 4 love, 5 remark), question. */
    static final Object[][] QUESTIONS = {
            {"q0001", 0, "Why did you choose your school?"},
            {"q0002", 0, "Which place on campus do you like most?"},
            {"q0003", 0, "Which course would you recommend?"},
            {"q0101", 1, "How would your friends describe you?"},
            {"q0102", 1, "What do you do on a free afternoon?"},
            {"q0103", 1, "What are you good at?"},
            {"q0201", 2, "What is your happiest childhood memory?"},
            {"q0202", 2, "What was your first day at school like?"},
            {"q0203", 2, "Which trip do you remember best?"},
            {"q0301", 3, "Which book have you read more than once?"},
            {"q0302", 3, "What music do you listen to most?"},
            {"q0303", 3, "What is your favourite food?"},
            {"q0401", 4, "What would your ideal date be?"},
            {"q0402", 4, "What matters most to you in a partner?"},
            {"q0403", 4, "Do you believe in love at first sight?"},
            {"q0501", 5, "Anything else you want others to know?"},
            {"q0502", 5, "What is your motto?"},
            {"q0503", 5, "What are you looking forward to this year?"},
    };
}
