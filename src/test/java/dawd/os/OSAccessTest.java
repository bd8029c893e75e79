/*
 * Checks OSAccess against the running JVM: getOSType is driven by overwriting the os.name and
 * os.arch system properties through typeOf, main's printed line is captured by swapping
 * System.out, and GetVar is compared with System.getenv. Because system properties are shared by
 * the whole JVM, restore runs after every test to put back the values captured in the fields.
 */
package dawd.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dawd.os.OSAccess.OperatingSystem;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class OSAccessTest {

  /**
   * Read when each test instance is created, before any test overwrites them.
   */
  private final String szName = System.getProperty("os.name");
  private final String szArch = System.getProperty("os.arch");

  @After
  public void restore() {
    System.setProperty("os.name", szName);
    System.setProperty("os.arch", szArch);
  }

  private static OperatingSystem typeOf(String szOSName, String szOSArch) {
    System.setProperty("os.name", szOSName);
    System.setProperty("os.arch", szOSArch);
    return OSAccess.getOSType();
  }

  @Test
  public void mainPrintsNameArchAndVersion() {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush makes each println reach the buffer before it is read.
    System.setOut(new PrintStream(buf, true));
    try {
      OSAccess.main(new String[0]);
    } finally {
      // Done in finally so a throwing main still leaves console output working.
      System.setOut(out);
    }
    assertEquals(szName + ", " + szArch + ", " + System.getProperty("os.version"),
        buf.toString().trim());
  }

  @Test
  public void getOSTypeMapsNameAndArch() {
    assertEquals(OperatingSystem.OS_WIN32_X64, typeOf("Windows 10", "amd64"));
    assertEquals(OperatingSystem.OS_WIN32_X86, typeOf("Windows 10", "x86"));
    assertEquals(OperatingSystem.OS_LINUX_X64, typeOf("Linux", "x86_64"));
    assertEquals(OperatingSystem.OS_LINUX_X86, typeOf("Linux", "i386"));
    assertEquals(OperatingSystem.OS_MAC_X64, typeOf("Mac OS X", "x86_64"));
    assertEquals(OperatingSystem.OS_MAC_X86, typeOf("Mac OS X", "i386"));
    assertEquals(OperatingSystem.OS_MAC_PPC_64, typeOf("Mac OS X", "ppc64"));
    assertEquals(OperatingSystem.OS_MAC_PPC_32, typeOf("Mac OS X", "ppc"));
    assertEquals(OperatingSystem.OS_UNKNOWN, typeOf("Mac OS X", "aarch64"));
    assertEquals(OperatingSystem.OS_UNKNOWN, typeOf("SunOS", "x86_64"));
  }

  @Test
  public void getVarReadsEnvironment() {
    // Uses the first environment entry; next throws if the environment is empty.
    Map.Entry<String, String> var = System.getenv().entrySet().iterator().next();
    assertEquals(var.getValue(), OSAccess.GetVar(var.getKey()));
    assertNull(OSAccess.GetVar("OSACCESS_TEST_UNSET_VARIABLE"));
  }
}
