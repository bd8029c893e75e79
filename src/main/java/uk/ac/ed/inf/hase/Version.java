package uk.ac.ed.inf.hase;

public class Version {

  public static String getVersion() {
    /*
     * The full version string, built from the four version parts.
     */
    return "" + getMajorVersion() + "." + getMinorVersion() + "."
        + getMajorBuild() + "." + getMinorBuild();

  }

  public static int getMajorVersion() {
    return 3;
  }

  public static int getMinorVersion() {
    return 8;
  }

  public static int getMajorBuild() {
    return 0;
  }

  public static int getMinorBuild() {
    return 5;
  }
}
