#!/bin/sh
# Makes R (the app's and the AppCompat libraries') and the resource package that Robolectric loads,
# with Debian's aapt. Run by Maven in generate-sources, from the project folder.
set -e
out=target
apk=$out/app.ap_
if [ -f $apk ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $out/aar -newer $apk | head -n 1)" ]; then
    exit 0
fi
mkdir -p $out/classes $out/r $out/aar-x
res=""
pkgs=""
for aar in $out/aar/*.aar; do
    dir=$out/aar-x/$(basename $aar .aar)
    rm -rf $dir && mkdir -p $dir
    (cd $dir && jar xf ../../../$aar)
    if [ -f $dir/classes.jar ]; then
        (cd $out/classes && jar xf ../../$dir/classes.jar)
    fi
    if [ -d $dir/res ]; then
        # aapt 1 does not know the short <id name="..."/> tag of newer libraries
        find $dir/res -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res="$res -S $dir/res"
    fi
    if [ -s $dir/R.txt ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -n 1)
        pkgs="${pkgs:+$pkgs:}$pkg"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -J $out/r -F $apk
