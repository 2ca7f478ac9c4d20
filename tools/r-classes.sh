#!/bin/sh
# After aapt: every other package that reads an R (the libraries, the code's own modules) gets an R whose nested
# classes extend the app's, so that they read the same values.
app=$1; rdir=$2; pkgs=$3
appr=$rdir/$(echo "$app" | tr . /)/R.java
sed -i 's/public static final class \([A-Za-z_0-9]*\) {/public static class \1 {/' "$appr"
types=$(sed -n 's/^    public static class \([A-Za-z_0-9]*\) .*{.*/\1/p' "$appr")
for p in $(echo "$pkgs" | tr ':' ' '); do
  [ "$p" = "$app" ] && continue
  d=$rdir/$(echo "$p" | tr . /); mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends $app.R.$t {}"; done
    echo "}"; } > "$d/R.java"
done
