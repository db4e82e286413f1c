/*
 * Plain holder, not a ViewDataBinding, that keeps the three included tab bindings so callers can
 * reach the attached-files, content and information tabs directly.
 */
package app.databinding;

import android.widget.LinearLayout;

public final class CourseTabsBinding {
    public final TabBinding attachedFilesTab;
    public final TabBinding contentTab;
    public final TabBinding informationTab;
    public CourseTabsBinding(LinearLayout rootView, TabBinding courseTabAttachedFiles
        , TabBinding courseTabContent, TabBinding courseTabInformation
        ,
        LinearLayout llTabsContent) {
        this.attachedFilesTab = courseTabAttachedFiles;
        this.contentTab = courseTabContent;
        this.informationTab = courseTabInformation;
    }
}
