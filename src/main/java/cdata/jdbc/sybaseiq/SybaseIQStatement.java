/*
 * Exposes dgc as a JDBC Statement; its resultSet override makes each result a SybaseIQSPResultSet.
 */
package cdata.jdbc.sybaseiq;

import PribeFen.dgc;
import PribeFen.eib;
import PribeFen.tfc;

import java.sql.SQLException;
import java.sql.Statement;

public class SybaseIQStatement extends dgc implements Statement {
  public SybaseIQStatement(tfc connection, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
    // The three JDBC result-set options pass to dgc unchanged, after a fixed 2.
    super(connection, 2, resultSetType, resultSetConcurrency, resultSetHoldability);
  }

  @Override
  protected SybaseIQSPResultSet resultSet(eib line, tfc connection) throws SQLException {
    return new SybaseIQSPResultSet(line, connection);
  }
}
