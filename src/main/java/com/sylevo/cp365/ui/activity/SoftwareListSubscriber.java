/*
 * Success callback for OrderActivity's software-list request: only when the status is "0000" does
 * it add each entry's name to installedAppNames.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.Package.SoftWareListEntity;

final class SoftwareListSubscriber implements rx.functions.Action1 {

    final OrderActivity activity;

    SoftwareListSubscriber(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public final void call(Object obj) {
        com.sylevo.cp365.caibodata.Package softwarePackage = (com.sylevo.cp365.caibodata.Package) obj;
        if (softwarePackage.getStatus().equals("0000")) {
            // Names are appended rather than replaced, so entries from earlier calls remain in
            // installedAppNames.
            for (int i = 0; i < softwarePackage.getSoftWareList().size(); i++) {
                this.activity.installedAppNames.add(((SoftWareListEntity) softwarePackage.getSoftWareList().get(i)).getName());
            }
        }
    }
}
