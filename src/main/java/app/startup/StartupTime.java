/*
 * Immutable value holding three long clock readings, with equality over all three fields, a
 * matching hash and a readable toString.
 */
package app.startup;

public final class StartupTime {
   public final long epochMillis;
   public final long elapsedRealtime;
   public final long uptimeMillis;

   public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
      this.epochMillis = epochMillis;
      this.elapsedRealtime = elapsedRealtime;
      this.uptimeMillis = uptimeMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (other != this) {
         if (other instanceof StartupTime) {
            StartupTime time = (StartupTime)other;
            // Equal only when all three longs match; null or any other type fails the instanceof
            // test.
            if (this.epochMillis != time.epochMillis || this.elapsedRealtime != time.elapsedRealtime || this.uptimeMillis != time.uptimeMillis) {
               same = false;
            }
         } else {
            same = false;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      long value = this.epochMillis;
      // Each long is folded to an int by xoring its two halves and mixed with the multiplier
      // 1000003; for example, epochMillis 1 gives 1 ^ 1000003 = 1000002 before elapsedRealtime is
      // mixed in.
      int hash = (int)(value ^ value >>> 32) ^ 1000003;
      value = this.elapsedRealtime;
      hash = (hash * 1000003 ^ (int)(value ^ value >>> 32)) * 1000003;
      value = this.uptimeMillis;
      // Equal instances fold the same three longs the same way, so their hashes agree, as equals
      // requires.
      return (int)(value ^ value >>> 32) ^ hash;
   }

   @Override
   public final String toString() {
      long epoch = this.epochMillis;
      long elapsed = this.elapsedRealtime;
      long uptime = this.uptimeMillis;
      StringBuilder builder = new StringBuilder("StartupTime{epochMillis=");
      builder.append(epoch);
      builder.append(", elapsedRealtime=");
      builder.append(elapsed);
      builder.append(", uptimeMillis=");
      builder.append(uptime);
      builder.append("}");
      return builder.toString();
   }
}
