/*
 * Holds CheckNewDataMessage entries tied to an owning CheckNewData and flattens them to text.
 */
package com.sylevo.cp365.caibodata;

import java.util.ArrayList;

class CheckNewDataInfo{
    final CheckNewData owner;//所属的 CheckNewData
    CheckNewDataInfo(CheckNewData owner) {
        this.owner = owner;
    }

    ArrayList<CheckNewDataMessage> message;

    /**
     * Each item's text is followed by a comma, so two items give "Message{...},Message{...},"; a
     * null list throws here, which toString avoids by checking first.
     */
    public String message(){
        StringBuilder builder = new StringBuilder();
        for (CheckNewDataMessage item:message){
            builder.append(item.toString());
            builder.append(",");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "Info{" +
            "message=" + (message == null ? "null" : message()) +
            '}';
    }
}
