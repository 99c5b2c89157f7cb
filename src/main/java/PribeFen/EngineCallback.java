/*
 * The reports of one Engine call: flags, a result code, messages, column names, and one block of
 * NUL-ended values per column.
 */
package PribeFen;

/** Receives the reports of an {@link Engine} call. */

public interface EngineCallback
{
  void onFlags(int flagV, boolean flags[]);
  void onCode(int resultCode);
  void onMessage(String msgid, int msglevel, int msgcode, String msgtext, boolean lastInGroup[]);
  void onNames(String names[], boolean lastSet[]);
  void onBlock(byte elements[], String columnName, long rowOffset, int blockSize);
}
