#!/bin/sh
# Run by Maven: unpacks the AARs' and jars' classes into target/classes, with the R classes that
# they read, made from each AAR's R.txt: each resource gets one distinct non-zero id.
set -e
cd target
rm -rf x
mkdir -p x classes
args=
for f in aar/*; do
  n=x/${f#aar/}
  mkdir $n
  case $f in
    *.jar) (cd classes && jar xf ../$f) ;;
    *) (cd $n && jar xf ../../$f classes.jar R.txt AndroidManifest.xml)
       (cd classes && jar xf ../$n/classes.jar)
       [ -s $n/R.txt ] && args="$args p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml) $n/R.txt" ;;
  esac
done
awk '
FNR == 1 { if (o) print "}}" > o; o = FILENAME; sub(/txt$/, "java", o); t = ""; print "package " p "; public final class R {" > o }
$2 != t { if (t) print "}" > o; t = $2; print "public static final class " t " {" > o }
$1 == "int[]" { n = $3; sub(/^[^{]*/, ""); print "public static final int[] " n " = " $0 ";" > o; next }
$2 == "styleable" { print "public static final int " $3 " = " $4 ";" > o; next }
{ k = $2 " " $3; if (!(k in id)) id[k] = 2130706433 + c++; print "public static final int " $3 " = " id[k] ";" > o }
END { print "}}" > o }' $args
javac -nowarn -d classes x/*/R.java
