/*
 * RxJava consumer tied to one PageState: each list it receives is appended to the owner's items,
 * and then the owner's page count goes up.
 */
package app.course.model;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListAppendObserver implements Consumer {
    public final PageState owner;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.items.addAll(list);
        // The page counter goes up even when the received list is empty.
        owner.page++;
    }

    public ListAppendObserver(PageState pageState) {
        this.owner = pageState;
    }
}
