#!/bin/bash
# Stands in for the Android Gradle build: aapt links the resources, Maven compiles and tests.
set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf target
mkdir -p target/java
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
S=; P=com.getcapacitor.android
for a in target/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  v=$d/res/values/values.xml; [ -f $v ] || continue
  sed -i 's/<id name=/<item type="id" name=/;/android:lStar/d' $v
  S="$S -S $d/res"; P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -m -J target/java -M src/main/AndroidManifest.xml -S $C/res $S --auto-add-overlay \
  --extra-packages $P -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -A $C/assets -F target/app.apk
cp -r $C/java/. src/main/java/. target/java
mvn -B test
