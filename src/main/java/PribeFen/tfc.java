/*
 * Wraps a JDBC connection in jOOQ's DefaultConnection; dgc creates statements on its
 * getDelegate().
 */
package PribeFen;

import java.sql.Connection;
import org.jooq.tools.jdbc.DefaultConnection;

/** The connection to the database server. */
public class tfc extends DefaultConnection {
  public tfc(Connection server) {
    super(server);
  }
}
