#!/usr/bin/env bash
# generate-sources step: copies the sources the build compiles, unpacks the AARs onto the class paths,
# and compiles the Android resources with Debian's aapt into R classes and target/resources.ap_.
set -euo pipefail
pkg=$1
cd "$(dirname "$0")/.."
t=target
unz() { unzip -qo "$@"; }
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: everything under src/main/java but the paths listed in build/excluded.txt.
rm -rf $t/src && mkdir -p $t/src $t/tmp && cp -r src/main/java/. $t/src/
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | while read -r p; do rm -rf "$t/src/$p"; done

# 2. AARs: classes onto the class paths, resources and manifests kept for aapt.
mkdir -p $t/aar $t/classes $t/test-classes
stamp=$t/aar/.unpacked
if [ ! -f $stamp ] || [ pom.xml -nt $stamp ]; then
  rm -rf $t/aar/*
  for scope in main test; do
    dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
    for a in $t/aars/$scope/*.aar; do
      n=$(basename "$a" .aar)
      [ $scope = test ] && [ -f "$t/aars/main/$n.aar" ] && continue
      mkdir -p $t/aar/$scope/$n && unzip -qo "$a" -d $t/aar/$scope/$n
      [ -f $t/aar/$scope/$n/classes.jar ] && unz $t/aar/$scope/$n/classes.jar -d $dest
      for j in $t/aar/$scope/$n/libs/*.jar; do [ -f "$j" ] && unz "$j" -d $dest; done
      if [ -d $t/aar/$scope/$n/res ]; then
        # aapt 1 does not know some aapt2-only forms
        find $t/aar/$scope/$n/res -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#"@id/#"@+id/#g' {} +
      fi
    done
  done
  touch $stamp
fi

# 3. Resources: one aapt run over the app's res and every main AAR's res, R for each package.
res_args=(-S src/main/res); extra=$(grep -v '^\s*\(#\|$\)' build/r-packages.txt | paste -sd:)
for d in $t/aar/main/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && extra="$extra:$p"
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $t/r-gen && mkdir -p $t/r-gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $framework -J $t/r-gen --extra-packages "$extra" -F $t/resources.ap_
sum=$(cat $(find $t/r-gen -name R.java | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat $t/r-gen.md5 2>/dev/null)" != "$sum" ]; then
  javac -nowarn -encoding UTF-8 --release 17 -d $t/classes $(find $t/r-gen -name R.java)
  echo "$sum" > $t/r-gen.md5
fi
