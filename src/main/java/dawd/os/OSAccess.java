package dawd.os;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OSAccess {

  public enum OperatingSystem {
    /*
     * The operating systems that can be detected. OS_UNKNOWN represents an OS
     * (or architecture) that is not recognised.
     */

    OS_WIN32_X86, OS_WIN32_X64, OS_LINUX_X86, OS_LINUX_X64,

    OS_MAC_X86, OS_MAC_X64, OS_MAC_PPC_32, OS_MAC_PPC_64,

    OS_UNKNOWN
  }

  public static String GetVar(String szVar) {
    /*
     * just like ${$var} in the shell. i.e. return the value of the environment
     * variable whose name is in szVar, or null if there is none.
     */

    Map<String, String> env = System.getenv();

    // Only an exact, case-sensitive match counts; a null szVar or an empty environment returns
    // null.
    Set<String> keys = env.keySet();
    Iterator<String> iter = keys.iterator();
    while (iter.hasNext()) {
      String name = iter.next();

      if (name.equals(szVar)) {
        return env.get(name);
      }
    }

    return null;
  }

  public static OperatingSystem getOSType() {
    /*
     * Return the OS type we are running on, as specified by the enum/key.
     */

    String szOSName = System.getProperty("os.name");
    String szOSArch = System.getProperty("os.arch");

    // These are case-sensitive substring tests; any name or architecture not listed falls through
    // to OS_UNKNOWN.
    if (szOSName.contains("Windows")) {
      if (szOSArch.contains("x64")) {
        return OperatingSystem.OS_WIN32_X64;
      }
      if (szOSArch.contains("amd64")) {
        return OperatingSystem.OS_WIN32_X64;
      }
      if (szOSArch.contains("x86")) {
        return OperatingSystem.OS_WIN32_X86;
      }
      return OperatingSystem.OS_UNKNOWN;
    } else if (szOSName.indexOf("Linux") > -1) {
      // x86_64 must be tested before x86, since "x86_64" also contains "x86" and would otherwise
      // be reported as OS_LINUX_X86.
      if (szOSArch.contains("x86_64")) {
        return OperatingSystem.OS_LINUX_X64;
      }
      if (szOSArch.contains("amd64")) {
        return OperatingSystem.OS_LINUX_X64;
      }
      if (szOSArch.contains("x86")) {
        return OperatingSystem.OS_LINUX_X86;
      }
      if (szOSArch.contains("i386")) {
        return OperatingSystem.OS_LINUX_X86;
      }
      return OperatingSystem.OS_UNKNOWN;
    } else if (szOSName.contains("Mac OS X")) {
      // Only x86_64, i386, ppc64 and ppc are recognised, so any other Mac architecture gives
      // OS_UNKNOWN. ppc64 must be tested before ppc, since "ppc64" also contains "ppc".
      if (szOSArch.contains("x86_64")) {
        return OperatingSystem.OS_MAC_X64;
      }
      if (szOSArch.contains("i386")) {
        return OperatingSystem.OS_MAC_X86;
      }
      if (szOSArch.contains("ppc64")) {
        return OperatingSystem.OS_MAC_PPC_64;
      }
      if (szOSArch.contains("ppc")) {
        return OperatingSystem.OS_MAC_PPC_32;
      }

      return OperatingSystem.OS_UNKNOWN;
    } else {
      return OperatingSystem.OS_UNKNOWN;

    }

  }

  public static void main(String[] szArgs) {
    System.out.println(getOSInfoString());
  }

  public static String getOSInfoString() {
    /*
     * return string with some info about the OS that the java system knows:
     * name, architecture and version.
     */
    String szOSName = System.getProperty("os.name");
    String szOSArch = System.getProperty("os.arch");
    String szOSVer = System.getProperty("os.version");
    // A missing property shows as "null" rather than failing.
    return "" + szOSName + ", " + szOSArch + ", " + szOSVer;
  }
}
