package com.obvelix.retrofit;

public final class R {
    private R(){}

    public static final class xml {
        public static final int retrofit_network = 0x7f140006;
        private xml(){}
    }
}
