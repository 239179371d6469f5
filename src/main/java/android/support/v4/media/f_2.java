package android.support.v4.media;

/**
 * Joins two strings the way string concatenation does (a null part reads "null").
 */
public final class f_2
{
  public static String c(String first, String second)
  {
    return first + second;
  }
}
