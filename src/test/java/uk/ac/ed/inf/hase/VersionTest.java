/*
 * Checks that Version.getVersion returns the four parts joined by dots.
 */
package uk.ac.ed.inf.hase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionTest {

  @Test
  public void getVersionJoinsParts() {
    assertEquals("3.8.0.5", Version.getVersion());
  }
}
