package com.mibeto.qzryjy.mi;

/**
 * Type byte 0x0a keeps these apart from layouts. Entry 0 here is 0x7f0a0000.
 */
public final class R$mipmap {
    public static final int ic_launcher = 0x7f0a0000;
    public static final int ic_launcher_foreground = 0x7f0a0001;
    public static final int ic_launcher_round = 0x7f0a0002;

    private R$mipmap() {
    }
}
