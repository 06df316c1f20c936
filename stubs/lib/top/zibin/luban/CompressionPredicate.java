/*
 * Replacement of Luban's filter (Luban is served by no registry this build reaches): whether a
 * file is compressed at all.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
