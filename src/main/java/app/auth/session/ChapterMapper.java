/*
 * Only the chapter is null-checked; the Boolean flag is passed on unchecked, so a null flag
 * reaches the effect as null.
 */
package app.auth.session;

import app.course.model2.Chapter;
import app.course.model2.PrePlay;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a loaded PrePlay with the chapter it was requested for and the changed-chapter flag.
 */
public final class ChapterMapper implements Function<PrePlay, CourseStore.Effect> {
    /**
     * A boxed Boolean that apply never checks, so it may be null.
     */
    public final Boolean $isChangedChapter;
    public final Chapter $chapter;

    public ChapterMapper(Chapter chapter, Boolean isChangedChapter) {
        this.$chapter = chapter;
        this.$isChangedChapter = isChangedChapter;
    }

    @Override
    public final CourseStore.Effect apply(PrePlay prePlay) {
        Intrinsics.checkNotNullParameter(this.$chapter, "$chapter");
        Intrinsics.checkNotNullParameter(prePlay, "it");
        return new CourseStore.Effect.LoadedPrePLay(prePlay, this.$chapter, this.$isChangedChapter);
    }
}
