/*
 * Receives work spec ids in two calls: those whose constraints are all met, and those whose
 * constraints are not.
 */
package app.work;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Told which work specs have all their constraints met, and which have not.
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(@NonNull List<String> workSpecIds);

    void onAllConstraintsNotMet(@NonNull List<String> workSpecIds);
}
