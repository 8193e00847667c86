package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int done = 2131558444;
        public static int go = 2131558448;
        public static int next = 2131558451;
        public static int search = 2131558454;
        public static int send = 2131558456;
    }
}
