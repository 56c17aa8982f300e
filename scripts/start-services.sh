#!/usr/bin/env bash
# Installs, where missing, and starts what the service needs on localhost:
# PostgreSQL (Debian's package) with the database and user of
# src/main/resources/application.properties, and s3rver (an S3 emulator
# from npm) with the bucket created. Returns when both answer; safe to run twice.
set -euo pipefail

DB_NAME=jalririx
DB_USER=jalririx
DB_PASSWORD=jalririx
S3_PORT=4569
S3_BUCKET=jalririx-doc
S3_DIR=/var/tmp/jalririx-s3rver
S3RVER_VERSION=3.7.1

wait_for() { # description, command...
	local what=$1; shift
	for _ in $(seq 60); do "$@" >/dev/null 2>&1 && return 0; sleep 1; done
	echo "$what did not answer" >&2; exit 1
}

# PostgreSQL
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
if [ -z "$(pg_lsclusters -h)" ]; then
	pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
fi
read -r PG_VERSION PG_CLUSTER _ < <(pg_lsclusters -h | head -1)
pg_ctlcluster "$PG_VERSION" "$PG_CLUSTER" start >/dev/null 2>&1 || true
wait_for PostgreSQL pg_isready -q -h localhost

psql_admin() { runuser -u postgres -- psql -qtAX -v ON_ERROR_STOP=1 "$@"; }
if [ -z "$(psql_admin -c "SELECT 1 FROM pg_roles WHERE rolname = '$DB_USER'")" ]; then
	psql_admin -c "CREATE ROLE $DB_USER LOGIN PASSWORD '$DB_PASSWORD'"
fi
if [ -z "$(psql_admin -c "SELECT 1 FROM pg_database WHERE datname = '$DB_NAME'")" ]; then
	psql_admin -c "CREATE DATABASE $DB_NAME OWNER $DB_USER"
fi

# s3rver
if [ "$(s3rver --version 2>/dev/null)" != "$S3RVER_VERSION" ]; then
	npm install -g "s3rver@$S3RVER_VERSION"
fi
s3_up() { (: <>"/dev/tcp/127.0.0.1/$S3_PORT") 2>/dev/null; }
if ! s3_up; then
	mkdir -p "$S3_DIR"
	setsid nohup s3rver -d "$S3_DIR" -a 127.0.0.1 -p "$S3_PORT" --silent \
		--configure-bucket "$S3_BUCKET" >"$S3_DIR.log" 2>&1 </dev/null &
fi
wait_for s3rver s3_up
echo "PostgreSQL and s3rver are up"
