#!/usr/bin/env bash
# Build step run by maven-antrun-plugin: puts the AARs' classes on the class path and links
# src/main/res with the AARs' resources through Debian's aapt2, keeping the ids of the committed
# R classes. Gives target/resources.apk (read by Robolectric) and the libraries' R classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

# Committed ids: "com.evtezo:TYPE/NAME = 0x7f......" for each field of the committed R classes.
find src/main/java -name R.java -exec awk '
  /static final class/ { type = $5 }
  /public static int/ {
    name = $4; value = $6; sub(/;/, "", value)
    if (type == "style") gsub(/_/, ".", name)
    if (value !~ /^0x/) value = sprintf("0x%08x", value)
    print "com.evtezo:" type "/" name " = " value
  }' {} + > "$T/stable-ids.txt"

overlays=(); packages=()
unpack() { # unpack SCOPE CLASSES_DIR
  for aar in "$T/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" = test ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    name=$(basename "$aar" .aar); dir="$T/aar/$name"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    [ "$1" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
      aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
      overlays+=(-R "$T/flat/$name.zip")
    fi
    if [ -f "$dir/R.txt" ]; then
      package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      case "$package" in
        com.evtezo|androidx.lifecycle.viewmodel.savedstate|com.google.android.play.corecommon) ;;
        *) packages+=("$package") ;;
      esac
    fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --stable-ids "$T/stable-ids.txt" \
  --auto-add-overlay --non-final-ids --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${overlays[@]}" -R "$T/flat/app.zip" \
  -o "$T/resources.apk"
# The committed R.java is the app's R.
rm "$T/generated-sources/r/com/evtezo/R.java"
