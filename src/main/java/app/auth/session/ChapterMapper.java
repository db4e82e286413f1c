package app.auth.session;

import app.course.model2.Chapter;
import app.course.model2.PrePlay;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Pairs a loaded PrePlay with the chapter held in the shared ObjectRef and the changed-chapter
 * flag.
 */
public final class ChapterMapper implements Function {
    public final Boolean $isChangedChapter;
    public final Ref.ObjectRef $chapter;

    public ChapterMapper(Ref.ObjectRef chapter, Boolean isChangedChapter) {
        this.$chapter = chapter;
        this.$isChangedChapter = isChangedChapter;
    }

    @Override
    public final Object apply(Object obj) {
        Ref.ObjectRef chapter = this.$chapter;
        Boolean isChangedChapter = this.$isChangedChapter;
        Intrinsics.checkNotNullParameter(chapter, "$chapter");
        Intrinsics.checkNotNullParameter((PrePlay) obj, "it");
        // The chapter is read from the ref at emit time, so a later reassignment of the ref is
        // seen.
        return new CourseStore.CourseEffect.LoadedPrePlay((PrePlay) obj, (Chapter) chapter.element, isChangedChapter);
    }
}
