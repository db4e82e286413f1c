/*
 * Returns a new InstructorFeature from its no-argument constructor on every get call, once the
 * Constants module is confirmed non-null.
 */
package app.di.factory;

import app.learning.instructor.InstructorFeature;

import java.util.Objects;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {

    public final Constants module;

    public PresenterFactory(Constants module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new InstructorFeature();
    }
}
