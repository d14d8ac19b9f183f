package app.input;

/**
 * Marks the target that content committed by an input method is delivered to.
 */
public interface OnCommitContentListener {
}
