/*
 * RxJava consumer tied to one PageState. For each received list it copies the owner's items into a
 * new mutable list, appends the list to that copy and increments the owner's page.
 */
package app.course.model;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListCopyAppendObserver implements Consumer {
    public final PageState owner;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        List itemsCopy = CollectionsKt.toMutableList(owner.items);
        // A null received list throws here, before anything is appended or the page changes.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ((ArrayList) itemsCopy).addAll(list);
        owner.page++;
    }

    public ListCopyAppendObserver(PageState pageState) {
        this.owner = pageState;
    }
}
