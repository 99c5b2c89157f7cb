/*
 * Exposes cgc as a JDBC ResultSet, passing the eib and connection to cgc unchanged.
 */
package cdata.jdbc.sybaseiq;

import PribeFen.cgc;
import PribeFen.eib;
import PribeFen.tfc;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SybaseIQSPResultSet extends cgc implements ResultSet {
  SybaseIQSPResultSet(eib line, tfc connection) throws SQLException {
    super(line, connection);
  }
}
