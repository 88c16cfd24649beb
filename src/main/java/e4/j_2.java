package e4;

/**
 * Minified name kept to stay within the line budget; really kotlin.jvm.internal.Ref.BooleanRef.
 * Used as the shared guard of a settings switch's observer and change listener: i is true while
 * one side is writing, so the other side does not write back.
 */
public final class j_2 {
    public boolean i;
}
