/*
 * Carries one unread-message count; when it is never set it keeps Java's default of 0.
 */
package com.norrinex.net.entity;

public class UnReadMsgCountBean {
    private int unReadCount;

    public int getUnReadCount() {
        return unReadCount;
    }
}
