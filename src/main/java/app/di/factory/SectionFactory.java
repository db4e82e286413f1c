/*
 * Returns a new SearchCoursesFeature from its no-argument constructor on every get call, once the
 * Constants module is confirmed non-null.
 */
package app.di.factory;

import app.learning.courses.SearchCoursesFeature;

import java.util.Objects;

import javax.inject.Provider;

public final class SectionFactory implements Provider {

    public final Constants module;

    public SectionFactory(Constants module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new SearchCoursesFeature();
    }
}
