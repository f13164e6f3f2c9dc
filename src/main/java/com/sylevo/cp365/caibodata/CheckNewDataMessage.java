/*
 * Pairs a title with a topicid, keeps the CheckNewData it belongs to, and prints both quoted in
 * toString.
 */
package com.sylevo.cp365.caibodata;

class CheckNewDataMessage {
    final CheckNewData owner;

    CheckNewDataMessage(CheckNewData owner) {
        this.owner = owner;
    }

    String title;
    String topicid;

    @Override
    public String toString() {
        return "Message{" +
            "title='" + title + '\'' +
            ", topicid='" + topicid + '\'' +
            '}';
    }
}
